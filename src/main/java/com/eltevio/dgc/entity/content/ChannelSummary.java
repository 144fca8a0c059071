/*
 * A plain holder in which every field has a getter and only rates also has a setter.
 * ContentTypeFragment filters entries on k_status and passes rates on. SectionResultFragment
 * overwrites a picked entry's rates with the value in its arguments before handing the entry to
 * the activity. Most field names match createChannel's form fields.
 */
package com.eltevio.dgc.entity.content;

/**
 * A content type, or a section of one, as the server lists them.
 */
public class ChannelSummary {
    private String name;
    private String desc;
    private String imgID;
    /**
     * Compared with ContentTypeFragment's kindType values; with kindType {1, 3}, an entry whose
     * k_status is 2 is left out.
     */
    private int k_status;
    /**
     * The only field that the code here changes after loading.
     */
    private float rates;
    private String label_name;
    private String label_color;
    private int kind_auth;
    private int refundTime;
    private int remittanceTime;
    private String approves;
    private String groups;
    private int credit_level;
    private int permit;
    private String browse_approves;
    private String browse_groups;
    private int browse_credit_level;
    private int browse_permit;
    private String superLink;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgID() {
        return imgID;
    }

    public int getK_status() {
        return k_status;
    }

    public float getRates() {
        return rates;
    }

    /**
     * Changes the entry in place, so the adapter's row keeps the new rates after a pick.
     */
    public void setRates(float rates) {
        this.rates = rates;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getLabel_color() {
        return label_color;
    }

    public int getKind_auth() {
        return kind_auth;
    }

    public int getRefundTime() {
        return refundTime;
    }

    public int getRemittanceTime() {
        return remittanceTime;
    }

    public String getApproves() {
        return approves;
    }

    public String getGroups() {
        return groups;
    }

    public int getCredit_level() {
        return credit_level;
    }

    public int getPermit() {
        return permit;
    }

    public String getBrowse_approves() {
        return browse_approves;
    }

    public String getBrowse_groups() {
        return browse_groups;
    }

    public int getBrowse_credit_level() {
        return browse_credit_level;
    }

    public int getBrowse_permit() {
        return browse_permit;
    }

    public String getSuperLink() {
        return superLink;
    }
}
