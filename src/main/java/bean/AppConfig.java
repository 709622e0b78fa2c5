package bean;

import app.entity.AppConfigResponse;

/** The platform-init reply as the line switchers name it; the line check reads it as AppConfigResponse. */
public class AppConfig extends AppConfigResponse {
}
