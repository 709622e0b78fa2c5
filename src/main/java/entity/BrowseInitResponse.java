package entity;

import app.entity.InvitationCodeResponse;

/** The browse-init reply as ApiService declares it; its callbacks read it as InvitationCodeResponse. */
public class BrowseInitResponse extends InvitationCodeResponse {
}
