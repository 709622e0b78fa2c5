package entity;

/** The reply of getGoldReceiptDetail as ApiService declares it; the order screen reads it as model.BankInfoResponse. */
public class BankInfoResponse extends model.BankInfoResponse {
}
