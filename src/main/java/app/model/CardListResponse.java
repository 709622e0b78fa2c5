package app.model;

import bank.BankCardListResponse;

/** The coin-sell card list as SellCoinCallback receives it (see BankCardListResponse). */
public class CardListResponse extends BankCardListResponse {
}
