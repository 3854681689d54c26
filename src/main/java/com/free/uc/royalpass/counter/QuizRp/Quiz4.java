/*
 * Runs a multiple-choice quiz. When the activity is created, it loads the questions and two hero
 * name lists from a bundled JSON asset into static fields on k. A pager adapter builds one
 * QuestionFragment per stored question and passes the page position under "num". Each fragment
 * shows the question text, an "n/total" counter and its answers as a list. Tapping an answer
 * records a group choice in the static heroType when the text matches a group key. It then either
 * moves the shared static pager to the next page or, on the last question, starts AnswerActivity
 * with the chosen hero names.
 */
package com.free.uc.royalpass.counter.QuizRp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import b.b.c.j;
import b.k.b.c0;
import b.k.b.j0;
import b.k.b.m;
import b.x.k;

import app.ads.manager.BannerAdManager;
import app.ads.data.TextListData;
import app.quiz.pager.Quiz4PageListener;

import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.Activity.AnswerActivity;
import com.free.uc.royalpass.counter.Utils.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz4 extends j {

    /**
     * Static so that the static nested fragments can reach it and turn the page when an answer is
     * tapped.
     */
    public static CustomViewPager pager;
    public QuizPagerAdapter pagerAdapter;
    /**
     * Group chosen by the answers: -1 means none yet, 1 the first hero list, 2 the second. It is
     * reset on each creation so a previous run's choice does not carry over.
     */
    public static int heroType = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz4);
        heroType = -1;

        BannerAdManager adManager = new BannerAdManager(this);
        adManager.showBanner(findViewById(R.id.adaptive_banner));

        // Stays null if the asset cannot be opened or read, which skips all parsing below and
        // leaves the question list empty.
        String json = null;

        try {
            InputStream is = getAssets().open("superhero_quiz4.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        k.quizJson = json;
        // A fresh list is made before parsing so that questions from an earlier creation are not
        // appended a second time.
        k.questions = new ArrayList<>();
        if(k.quizJson !=null)
        {
            try {
                JSONObject obj = new JSONObject(k.quizJson);
                // Expected shape is a "quiz" array of entries holding "question" and an "answer"
                // array, plus a "superheros" object with the two name arrays.
                JSONArray arr = obj.getJSONArray("quiz");
                for(int i=0;i <arr.length();i++)
                {
                    TextListData data = new TextListData();
                    JSONObject subObj = arr.getJSONObject(i);
                    data.label = subObj.getString("question");

                    JSONArray subArr = subObj.getJSONArray("answer");
                    for(int j=0;j<subArr.length();j++)
                    {
                        // Answers keep their order from the asset, which is the order they appear
                        // in the list.
                        data.items.add(subArr.getString(j));
                    }

                    k.questions.add(data);
                }

                // A JSONException anywhere stops parsing. Questions already added stay, and hero
                // lists not yet reached are not replaced.
                JSONObject subHeroObj = obj.getJSONObject("superheros");
                JSONArray subHeroArr = subHeroObj.getJSONArray("marvel");

                k.marvelHeroes = new ArrayList<>();


                for(int i=0;i<subHeroArr.length();i++)
                {
                    k.marvelHeroes.add(subHeroArr.getString(i));
                }

                subHeroArr = subHeroObj.getJSONArray("DC");

                k.dcHeroes = new ArrayList<>();


                for(int i=0;i<subHeroArr.length();i++)
                {
                    k.dcHeroes.add(subHeroArr.getString(i));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        pager = findViewById(R.id.pager);

        // Set up the ViewPager with its PagerAdapter.
        pagerAdapter = new QuizPagerAdapter(o());
        pager.setAdapter(pagerAdapter);
        // Starts on the first question.
        pager.setCurrentItem(0);
        pager.b(new Quiz4PageListener(Quiz4.this));

    }

    public class QuizPagerAdapter extends j0 {
        public QuizPagerAdapter(c0 fm) {
            super(fm);
        }

        @Override
        public m f(int position) {
            QuestionFragment fragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("num",position);
            fragment.r0(bundle);
            return fragment;
        }

        @Override
        public int c() {
            return k.questions.size();
        }
    }

    public static class QuestionFragment extends m
    {
        public TextView pageNumberView,questionView;
        public ListView answerList;
        /**
         * Holds -1 until the fragment is created. Question text and answers are then looked up by
         * this index in the shared static list.
         */
        public int index = -1;

        public AnswerAdapter adapter;

        @Override
        public void M(Bundle savedInstanceState) {
            super.M(savedInstanceState);

            Bundle bundle = j;

            // Falls back to the first question when no arguments bundle is present.
            index = bundle!=null?bundle.getInt("num"):0;

        }

        @Override
        public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            View view = inflater.inflate(R.layout.question_ragment,container,false);

            pageNumberView = view.findViewById(R.id.pageNumber);
            questionView = view.findViewById(R.id.questionText);
            answerList = view.findViewById(R.id.answerList);


            questionView.setText(k.questions.get(index).label);
            // The counter is 1-based, so index 2 of 5 questions shows "3/5".
            pageNumberView.setText((index+1)+"/"+k.questions.size());

            adapter = new AnswerAdapter();

            answerList.setAdapter(adapter);

            return view;
        }

        public class AnswerAdapter extends BaseAdapter{

            @Override
            public int getCount() {


                // One row for each answer string of this fragment's question.
                return k.questions.get(index).items.size();
            }

            @Override
            public Object getItem(int position) {
                // Items are identified only by position; the answer text is looked up in getView.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list supplies one and inflates a new row only
                // otherwise.
                if(convertView==null)
                {
                    convertView = g().getLayoutInflater().inflate(R.layout.answer_row,parent,false);

                }

                TextView answerView = convertView.findViewById(R.id.txt_Answer);
                answerView.setText(k.questions.get(index).items.get(position));

                // A new listener is attached on every bind, replacing the one left from the row's
                // previous position.
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Matching ignores case. Answers matching neither key leave heroType
                        // unchanged, so an earlier group choice persists.
                        if(k.questions.get(index).items.get(position).equalsIgnoreCase("marvel")) {
                            heroType = 1;
                        } else if (k.questions.get(index).items.get(position).equalsIgnoreCase("dc")) {
                            heroType = 2;
                        }
                        // Only the last question ends the quiz; every other answer advances one
                        // page.
                        if(index==k.questions.size()-1)
                        {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            ArrayList<String> heroList = new ArrayList<>();
                            // Example: if only the second key was ever chosen, just that list is
                            // sent; if no key was chosen, both lists are sent, first then second.
                            if(heroType==1)
                            {
                                heroList.addAll(k.marvelHeroes);
                            }
                            else if(heroType == 2)
                            {
                                heroList.addAll(k.dcHeroes);
                            }
                            else
                            {
                                heroList.addAll(k.marvelHeroes);
                                heroList.addAll(k.dcHeroes);
                            }
                            // ArrayList is Serializable, so the whole name list travels in the
                            // intent under "hero".
                            intent.putExtra("hero",heroList);
                            // If AnswerActivity is already in the task, the activities above it
                            // are cleared and that instance receives the intent instead of a new
                            // one being created.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            z0(intent);
                        }
                        else{

                            pager.x(true, new PageFadeTransformer());
                            // Moves the shared pager to the next question's page.
                            pager.setCurrentItem(index+1);
                            // Clears the pressed state so the row does not stay highlighted when
                            // the page is shown again.
                            v.setPressed(false);
                        }

                    }
                });




                return convertView;
            }
        }
    }

    /**
     * Page transformer that fades pages in and out.
     */
    public static class PageFadeTransformer implements b.w.a.b_2.i {

        /**
         * Position is the page's offset from the centre, measured in page widths.
         */
        @Override
        public void a(View page, float position) {
            // Pages a full width or more away are fully transparent and shifted by their offset.
            if (position <= -1.0F || position >= 1.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0.0F);

            }
            else if (position == 0.0F) {

                // The centred page is fully opaque with no shift.
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1.0F);
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                page.setTranslationX(page.getWidth() * -position);
                // The shift above cancels the scroll offset, so pages stay in place and fade
                // linearly. For example, position 0.25 or -0.25 gives alpha 0.75.
                page.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
