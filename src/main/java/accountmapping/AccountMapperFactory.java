package accountmapping;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AccountMapperFactory {
    public final AccountMapper accountMapper;

    public AccountMapperFactory(AccountMapper accountMapper) {
        this.accountMapper = accountMapper;
    }
}
