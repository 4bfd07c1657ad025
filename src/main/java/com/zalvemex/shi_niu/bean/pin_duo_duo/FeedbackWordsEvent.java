/*
 * Holds a single words string, set at construction and replaceable through its setter.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

public class FeedbackWordsEvent {

    private String words;

    public String getWords() {
        return words;
    }

    public FeedbackWordsEvent(String words) {
        this.words = words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
