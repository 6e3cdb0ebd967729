package rest

/**
 * The REST side's error mapper that the operation executor holds; the executor maps HTTP failures
 * itself (401 as an unauthenticated user, others as unknown API errors).
 */
class RestErrorToDomainErrorMapper
