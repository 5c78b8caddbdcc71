/*
 * Plain Gson body. The field names content, telephone and type become the JSON keys, so renaming a
 * field changes what the server receives.
 */
package com.valranor.iap.http.request;

/**
 * member/feedback body; type is the label of the chosen feedback kind.
 */
public class FeedbackReqBean {

    private String content;
    private String telephone;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FeedbackReqBean{" +
                "content='" + content + '\'' +
                ", telephone='" + telephone + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
