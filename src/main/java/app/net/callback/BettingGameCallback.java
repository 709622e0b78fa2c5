package app.net.callback;

import app.net.callback.ApiResponseTagC;

/**
 * View of one bet-record tab: receives the records and the platform filter list (BettingGameCallback observer, tag C).
 */
public interface BettingGameCallback extends ApiResponseTagC {}
