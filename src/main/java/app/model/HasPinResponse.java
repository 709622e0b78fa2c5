package app.model;

/** Reply of isWithdrawalOpen: data is true when the member has set a withdrawal password. */
public class HasPinResponse extends BoolResponse {
}
