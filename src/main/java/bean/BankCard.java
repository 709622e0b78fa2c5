package bean;

/** One of the buyer's own cards listed on the coin-buy screen (the list rows read it as BankCardInfo). */
public class BankCard extends BankCardInfo {
}
