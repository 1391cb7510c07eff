/*
 * Builds every endpoint URL once, when the class loads, by appending the endpoint name to
 * BASE_URL. Because these are static finals computed then, goter.api must be set before anything
 * touches this class; setting it later changes nothing.
 */
package com.business.goter.network;

/**
 * One URL per server endpoint: the base followed by the endpoint's name. The base comes from the
 * system property goter.api, so a run can point the app at its own server.
 */
public class AppGlobalUrl {

    /**
     * The base must end with a slash, since each name is appended directly: a base ending in /api/
     * gives /api/login for login.
     */
    public static final String BASE_URL = System.getProperty("goter.api", "http://127.0.0.1:8080/api/");

    /**
     * Each name is used exactly as spelled, case included, as the last path segment.
     */
    public static final String register = BASE_URL + "register";
    public static final String login = BASE_URL + "login";
    public static final String balance_check = BASE_URL + "balance_check";
    public static final String SiteData = BASE_URL + "SiteData";
    public static final String bannerList = BASE_URL + "bannerList";
    public static final String refData = BASE_URL + "refData";
    public static final String transaction_details = BASE_URL + "transaction_details";
    public static final String complaint = BASE_URL + "complaint";
    public static final String daybook = BASE_URL + "daybook";
    public static final String transaction_history = BASE_URL + "transaction_history";
    public static final String balance_history = BASE_URL + "balance_history";
    public static final String payment_history = BASE_URL + "payment_history";
    public static final String payout_history = BASE_URL + "payout_history";
    public static final String imps_history = BASE_URL + "imps_history";
    public static final String operator_list = BASE_URL + "operator_list";
    public static final String recharge = BASE_URL + "recharge";
    public static final String fetch_bill = BASE_URL + "fetch_bill";
    public static final String dmt = BASE_URL + "dmt";
    public static final String add_fund = BASE_URL + "add_fund";
    public static final String add_user = BASE_URL + "add_user";
    public static final String user_list = BASE_URL + "user_list";
    public static final String bt_report = BASE_URL + "bt_report";
    public static final String commission = BASE_URL + "commission";
    public static final String earning = BASE_URL + "earning";
}
