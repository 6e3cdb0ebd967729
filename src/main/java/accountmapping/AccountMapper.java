package accountmapping;

/**
 * Part of the container's graph, told apart by its kind.
 */
public final class AccountMapper {
    public final int kind;

    public AccountMapper(int kind) {
        this.kind = kind;
    }
}
