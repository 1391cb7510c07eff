/*
 * Holds one operator name and its commission as strings, filled through setters and read back
 * unchanged; both are null until set.
 */
package com.business.goter.model;

/**
 * Commission earned per operator.
 */
public class DaybookModel {

    private String operatorName;
    private String commission;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
