package entity;

/** The login reply as ApiService declares it; the login screen reads it as app.bean.LoginResponse. */
public class LoginResponse extends app.bean.LoginResponse {
}
