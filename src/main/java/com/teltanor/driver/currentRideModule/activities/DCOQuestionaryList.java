/*
 * Shows a booking's questions one at a time, fetched from the server, and uploads the chosen
 * answers. onCreate reads the booking id, init wires the views and buttons, and
 * societyQuestionList parses the response into model and renders the first question with
 * setQuestion. Checking a radio button calls selectRadio, which fills QuestionObj and sets isNext.
 * Submit stores QuestionObj in answerList at pos, then either advances pos to the next question or
 * calls saveSocietyQuestionOptions. A successful save closes the screen and records the booking id
 * in preferences.
 */
package com.teltanor.driver.currentRideModule.activities;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.model.QstAnsModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DCOQuestionaryList extends BaseActivity {
    private Button btnSubmit;
    private RadioGroup answer_group;
    private Toolbar mToolbar;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunctions;
    private TextView txtQuestion;
    private Button mCallSupportBtn;
    private String json,bookingId;
    /**
     * Answer pending for the displayed question, or null if none is checked yet. setQuestion
     * resets it, and submit refuses to continue while it is null.
     */
    JSONObject QuestionObj;
    /**
     * hasNextScreen of the last checked answer. Submit advances when it is 1 and saves for any
     * other value.
     */
    int isNext=0;
    /**
     * Index of the displayed question in model's list, and also the slot in answerList that
     * receives its answer.
     */
    int pos=0;
    private JSONArray answerList=new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dco_questionary);
        bookingId = getIntent().getStringExtra("bookingid");
        init();
        answerList=new JSONArray();
        // Must run after init, because the response handler uses mUserFunctions and the views that
        // init looks up.
        societyQuestionList();
    }

    /**
     * Sizes the buffer from available(), reads the asset in one read, and decodes it as UTF-8.
     * Returns null if opening or reading throws IOException.
     */
    public static String loadJSONFromAsset(Context context, String filePath) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filePath);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Filled by a successful societyQuestionList response. Submit reads the next question from it.
     */
    QstAnsModel model;
    /**
     * Clearing the old buttons and QuestionObj means each question needs a fresh selection before
     * submit accepts it.
     */
    public void setQuestion(final QstAnsModel.Question data){
        txtQuestion.setText(data.getQuestion());
        answer_group.removeAllViews();
        QuestionObj=null;


        for (int i = 0; i < data.getAnswerList().size(); i++) {
            final QstAnsModel.Question.Answer ans=data.getAnswerList().get(i);
            CompoundButton button = new RadioButton(this);
            // A unique generated id lets the RadioGroup track which child is checked.
            button.setId(View.generateViewId());
            button.setText(data.getAnswerList().get(i).getAnswer());

            button.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            RadioGroup.LayoutParams layoutParams=new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            // Margins here are raw pixels, so this adds a 5px gap above each answer.
            layoutParams.setMargins(0,5,0,0);
            button.setLayoutParams(layoutParams);
            // Checking one button makes the RadioGroup uncheck the previous one, which fires this
            // listener with false and clears that answer's flag. A JSONException from selectRadio
            // is rethrown unchecked.
            button.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if(isChecked) {
                    try {
                        selectRadio(ans,data);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }else {
                    ans.setIsSelect(false);
                }
            });
            answer_group.addView(button);
        }


    }
    /**
     * Marks the answer selected and builds the {questionId, answerId} object that submit stores.
     * The button label follows hasNextScreen: 0 gives "Complete" and 1 gives "Next". Other values
     * leave the label unchanged.
     */
    public void selectRadio(final QstAnsModel.Question.Answer ans, final QstAnsModel.Question data) throws JSONException {
        ans.setIsSelect(true);
        isNext=ans.getHasNextScreen();
        QuestionObj=new JSONObject();
        QuestionObj.put("questionId",data.getQuestionId());
        QuestionObj.put("answerId",ans.getAnswerId());
        if(isNext==0){
            btnSubmit.setText("Complete");
        } else if (isNext==1) {
            btnSubmit.setText("Next");
        }
    }

    public void init() {
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        txtQuestion = (TextView) findViewById(R.id.txtQuestion);
        answer_group =(RadioGroup) findViewById(R.id.answer_group);
        TextView mToolbarTxt = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mToolbarTxt.setText("Society Questions");
        mToolbarTxt.setPadding(0, 0, 0, 10);
        mToolbarTxt.setTextColor(getResources().getColor(R.color.text_dark_color));
        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        if (drawable != null) {
            drawable.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();

                            finish();
                        }
                    }
                });



        // Submit is a no-op apart from a toast until an answer is checked for the current
        // question.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(QuestionObj==null){
                    Utils.showToast(DCOQuestionaryList.this,"Please select atleast 1 Answer.");
                }else {
                    // The answer is stored at its question's position before advancing or saving,
                    // so the last question's answer is included in the upload.
                    try {
                        answerList.put(pos, QuestionObj);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // Example: if the answer to question 0 has hasNextScreen 1, pos becomes 1 and
                    // question 1 is shown. If it has 0, all answers collected so far are uploaded.
                    if(isNext==1){
                        pos++;
                        // Assumes the model's list has an entry at the new pos.
                        setQuestion(model.getQuestionList().get(pos));

                    }else {
                        saveSocietyQuestionOptions();
                    }

                }

            }
        });

    }

    private void showErrorLog(String error) {
        Utils.showErrorLog("Bank Detail Activity", error);
    }



    /**
     * driver_id comes from preferences, defaulting to an empty string. With status 1 the whole
     * response is parsed by Gson and the question at pos (0 on first load) is shown. Any other
     * status shows nothing. A parse error shows a toast, and a network failure only dismisses the
     * dialog.
     */
    private void societyQuestionList() {
        Utils.showProgressDialog(this, R.string.please_wait, false, true);
        String driverId = Pref.getValue(this, "driver_id", "");
        mUserFunctions.societyQuestionList(driverId,bookingId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    showErrorLog("societyQuestionList Response=" + response);
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("status") == 1) {
                         model =  new Gson().fromJson(response, QstAnsModel.class);
                        if(model.getQuestionList().size() > 0){
                            setQuestion(model.getQuestionList().get(pos));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                    Utils.showToast(DCOQuestionaryList.this,"Unable to load questions. Please try again.");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Uploads answerList, indexed by question position, for this driver and booking. With status 1
     * the screen closes and the booking id is stored under PickUpQstBookingID. Other statuses and
     * failures only dismiss the dialog.
     */
    private void saveSocietyQuestionOptions() {
        Utils.showProgressDialog(this, R.string.please_wait, false, true);
        String driverId = Pref.getValue(this, "driver_id", "");
        mUserFunctions.saveSocietyQuestionOptions(driverId,bookingId, answerList, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Utils.hideProgressDialog();
                try {
                    String response = new String(responseBody);
                    showErrorLog("saveSocietyQuestionOptions Response=" + response);
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("status") == 1) {
                        finish();
                        Pref.setValue(DCOQuestionaryList.this, "PickUpQstBookingID", bookingId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                Utils.hideProgressDialog();
            }
        });
    }

}
