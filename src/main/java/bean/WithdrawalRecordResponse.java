package bean;

import com.google.gson.annotations.SerializedName;

import model.ListResponse;

/** Reply of getWithdrawLog: a page of the member's withdrawal records (data.data). */
public class WithdrawalRecordResponse extends ListResponse<WithdrawalRecordResponse.Record> {

    /** One withdrawal: order number, amount, the card it goes to, status (0 pending, 1 paid) and time. */
    public static class Record {
        @SerializedName("order_no")
        private String order_no;
        @SerializedName("money")
        private double money;
        @SerializedName("bank_name")
        private String bank_name;
        @SerializedName("status")
        private int status;
        @SerializedName("create_time")
        private String create_time;

        public String getOrder_no() {
            return order_no;
        }

        public double getMoney() {
            return money;
        }

        public String getBank_name() {
            return bank_name;
        }

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
