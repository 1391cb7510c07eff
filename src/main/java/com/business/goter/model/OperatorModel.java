/*
 * Pairs an operator's display name with its code as two strings, set and read through plain
 * accessors. Neither is checked, and both are null until set.
 */
package com.business.goter.model;

/**
 * An operator with the code that the server takes.
 */
public class OperatorModel {

    private String operatorName;
    private String operatorCode;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
