package entity;

import app.base.ActionRequest;

/**
 * Reply of depositVipPay: only its code and message are read; code 0 means the VIP deposit was
 * accepted.
 */
public class VipPayDepositResponse extends ActionRequest {
}
