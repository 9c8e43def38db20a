package com.ixberen.quizapp;

import java.util.ArrayList;

/**
 * One question of a category, as stored under quiz/<category>/<n>: its text, its four answers and
 * the index of the correct one among them.
 */
public class Question {
    private String questionText;
    private ArrayList<String> answers = new ArrayList<>();
    private int intCorrectAnswer;

    public Question() {
    }

    public String getQuestionText() {
        return questionText;
    }

    /**
     * A copy, so that shuffling it for display keeps the stored order that intCorrectAnswer
     * points into.
     */
    public ArrayList<String> getAnswers() {
        return new ArrayList<>(answers);
    }

    public int getIntCorrectAnswer() {
        return intCorrectAnswer;
    }
}
