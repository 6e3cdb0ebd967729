package accountmapping;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AccountMapper {
    public final int kind;

    public AccountMapper(int kind) {
        this.kind = kind;
    }
}
