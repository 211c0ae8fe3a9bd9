/*
 * Holds one question and its answer; fastjson builds a list of these from the FAQ reply, filling
 * each from keys named question and answer.
 */
package com.project.eric.mine.model;

import java.io.Serializable;

/**
 * 常见问题
 */
public class FaqItem implements Serializable {

    private String answer;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
