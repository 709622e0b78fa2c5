package entity;

/** The reply of checkUpdate as ApiService declares it; the settings and mine screens read it as bean.VersionResponse. */
public class VersionResponse extends bean.VersionResponse {
}
