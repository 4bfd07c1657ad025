/*
 * Plain data holder for a wallet response: an outer envelope with an int code, a message and one
 * nested DataBean whose eleven values are all kept as Strings. Nothing here validates, parses or
 * converts values. Each setter stores its argument as given and each getter returns it, so null
 * and empty strings pass straight through. The class has no @SerializedName annotations, so any
 * name-based mapper takes its keys from the field names exactly as written.
 */
package com.zalvemex.shi_niu.bean.get_money;

public class OneWalletBean {

  /**
   * Defaults to 0 when never set, so an absent code cannot be told apart from an explicit 0.
   */
  private int code;
  private String message;
  /**
   * Stays null until setData is called, so getData() needs a null check before any nested getter.
   */
  private DataBean data;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Amounts such as balance, wait_settle and min_withdraw_amount are Strings, so callers must
   * parse them before comparing or doing arithmetic, and must handle null.
   */
  public static class DataBean {

    private String balance;
    private String alipay_account;
    private String last_month_income;
    private String wait_settle;
    private String announce;
    private String min_withdraw_amount;
    private String tixian_info;
    private String tixian_status;
    private String tixian_refuse;
    private String withdraw_total;
    private String help_url;

    public String getAnnounce() {
      return announce;
    }

    public void setAnnounce(String announce) {
      this.announce = announce;
    }

    public String getBalance() {
      return balance;
    }

    public void setBalance(String balance) {
      this.balance = balance;
    }

    public String getWithdraw_total() {
      return withdraw_total;
    }

    public void setWithdraw_total(String withdraw_total) {
      this.withdraw_total = withdraw_total;
    }

    public String getLast_month_income() {
      return last_month_income;
    }

    public void setLast_month_income(String last_month_income) {
      this.last_month_income = last_month_income;
    }

    public String getWait_settle() {
      return wait_settle;
    }

    public void setWait_settle(String wait_settle) {
      this.wait_settle = wait_settle;
    }

    public String getAlipay_account() {
      return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
      this.alipay_account = alipay_account;
    }

    public String getTixian_status() {
      return tixian_status;
    }

    public void setTixian_status(String tixian_status) {
      this.tixian_status = tixian_status;
    }

    public String getTixian_info() {
      return tixian_info;
    }

    public void setTixian_info(String tixian_info) {
      this.tixian_info = tixian_info;
    }

    public String getTixian_refuse() {
      return tixian_refuse;
    }

    public void setTixian_refuse(String tixian_refuse) {
      this.tixian_refuse = tixian_refuse;
    }

    public String getMin_withdraw_amount() {
      return min_withdraw_amount;
    }

    public void setMin_withdraw_amount(String min_withdraw_amount) {
      this.min_withdraw_amount = min_withdraw_amount;
    }

    public String getHelp_url() {
      return help_url;
    }

    public void setHelp_url(String help_url) {
      this.help_url = help_url;
    }
  }
}
