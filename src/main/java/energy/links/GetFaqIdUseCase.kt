package energy.links

/** An FAQ topic's id: the path that the section's string resources give it. */
class GetFaqIdUseCase(private val pathResourceMapper: PathResourceMapper) {
    fun getFaqId(path: EnergyPath): String = pathResourceMapper(path)
}
