/*
 * Gson bean with no getters, so its fields can be read only through toString, which lists all of
 * them.
 */
package com.valranor.iap.http.response;

/**
 * The stored feedback as member/feedback returns it.
 */
public class FeedbackResBean {

    private long id;
    private String content;
    private String telephone;
    private String type;

    @Override
    public String toString() {
        return "FeedbackResBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", telephone='" + telephone + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
