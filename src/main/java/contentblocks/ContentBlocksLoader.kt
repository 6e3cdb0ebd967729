package contentblocks

/**
 * Loads a screen's content blocks of the given types.
 */
interface ContentBlocksLoader {
    interface Factory {
        fun create(blockTypes: List<String>): ContentBlocksLoader
    }
}
