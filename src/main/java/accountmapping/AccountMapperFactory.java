package accountmapping;

/**
 * Holds the account mapper that the container wires into it.
 */
public final class AccountMapperFactory {
    public final AccountMapper accountMapper;

    public AccountMapperFactory(AccountMapper accountMapper) {
        this.accountMapper = accountMapper;
    }
}
