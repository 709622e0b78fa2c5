/*
 * Immutable pair that binds a ResultContract to the ResultCallback that receives its result.
 */
package app.activityresult;

import app.result.ResultContract;

public final class ContractPair {
    public final ResultCallback callback;
    public final ResultContract contract;

    public ContractPair( ResultContract contract,final ResultCallback callback) {
        this.callback=callback;
        this.contract=contract;
    }
}
