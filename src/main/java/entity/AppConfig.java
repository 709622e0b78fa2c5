package entity;

/** The platform-init reply as ApiService declares it; its callbacks read it as bean.AppConfig / AppConfigResponse. */
public class AppConfig extends bean.AppConfig {
}
