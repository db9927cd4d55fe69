/*
 * A question list reply bound by the JSON names in the annotations. Each Question carries an id,
 * its text and its answers. Each Answer has an id, its text, a hasNextScreen number and an
 * isSelect flag. isSelect can be filled from the reply or changed locally through setIsSelect to
 * mark the chosen answer.
 */
package com.teltanor.driver.currentRideModule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QstAnsModel {
    @SerializedName("questionList")
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public static class Question {
        @SerializedName("questionId")
        private int questionId;
        @SerializedName("question")
        private String question;
        @SerializedName("answerList")
        private List<Answer> answerList;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }

        public List<Answer> getAnswerList() {
            return answerList;
        }

        public static class Answer {
            @SerializedName("answerId")
            private int answerId;
            @SerializedName("answer")
            private String answer;
            @SerializedName("hasNextScreen")
            private int hasNextScreen;
            /**
             * Has a setter but no getter, so code outside this class can change it but not read it
             * back.
             */
            @SerializedName("isSelect")
            private boolean isSelect;

            public int getAnswerId() {
                return answerId;
            }

            public String getAnswer() {
                return answer;
            }

            public int getHasNextScreen() {
                return hasNextScreen;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
