/*
 * Records one answered quiz question: its serial, a URI, the question text, the correct answer,
 * and the answer and option the user chose. All of these are plain public strings. It implements
 * Serializable so instances can be passed whole wherever Java serialization is accepted.
 */
package com.lanrano.myiaf.model;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization can write the object without custom code.
 */
public class quizResponse implements Serializable {
    /**
     * The "" defaults are replaced by the constructor's arguments, which is the only way to create
     * an instance.
     */
    public String serial="";
    public String uri="";
    public String questionText="";
    public String correctAnswer="";
    public String yourAnswer="";
    public String yourOption="";

    /**
     * Takes six strings in field order: serial, uri, questionText, correctAnswer, yourAnswer,
     * yourOption. Swapping two of the answer arguments compiles fine but stores the values under
     * the wrong names.
     */
    public quizResponse(String serial, String uri, String questionText, String correctAnswer, String yourAnswer, String yourOption) {
        this.serial = serial;
        this.uri = uri;
        this.questionText = questionText;
        this.correctAnswer = correctAnswer;
        this.yourAnswer = yourAnswer;
        this.yourOption = yourOption;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getSerial() {
        return serial;
    }

    public String getUri() {
        return uri;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getYourOption() {
        return yourOption;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public void setYourOption(String yourOption) {
        this.yourOption = yourOption;
    }

    @Override
    public String toString() {
        // Quotes every value in single quotes, so an empty answer shows as '' and stays visible in
        // logs.
        return "quizResponse{" +
                "serial='" + serial + '\'' +
                ", uri='" + uri + '\'' +
                ", questionText='" + questionText + '\'' +
                ", correctAnswer='" + correctAnswer + '\'' +
                ", yourAnswer='" + yourAnswer + '\'' +
                ", yourAnswer='" + yourOption + '\'' +
                '}';
    }
}
