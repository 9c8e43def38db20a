package com.ixberen.quizapp;

/**
 * A user's results in one category, as stored under users/<id>/stats/<category>.
 */
public class Stats {
    private String category;
    private int correct, wrong, notans;

    public Stats() {
    }

    public String getCategory() {
        return category;
    }

    public int getCorrect() {
        return correct;
    }

    public int getWrong() {
        return wrong;
    }

    public int getNotans() {
        return notans;
    }
}
