/*
 * Loads a superhero quiz from the superhero_quiz.json asset into the static fields k.questions,
 * k.marvelHeroes and k.dcHeroes, then pages through it with one QuestionFragment per question.
 * onCreate parses first; QuestionPagerAdapter then builds each fragment with its position under
 * "num", and the fragment reads its question and answers from k.questions at that position.
 * Tapping an answer may set the static heroType, then either advances the static pager or, on the
 * last question, fills an Intent for AnswerActivity with hero names chosen by heroType. Quiz2 and
 * Quiz3 assign the same k fields, so fragments read whichever quiz was parsed last.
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
import app.quiz.pager.Quiz1PageListener;
import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.Activity.AnswerActivity;
import com.free.uc.royalpass.counter.Utils.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz1 extends j {
    /**
     * Static so the static nested QuestionFragment can reach it from an answer click; each
     * onCreate overwrites it with the newest pager.
     */
    public static CustomViewPager pager;
    // 1 = marvel, 2 = DC, -1 = not decided yet
    public static int heroType=-1;
    public QuestionPagerAdapter pagerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz1);
        // heroType is static, so without this reset a pick from an earlier run would carry over
        // and change which hero list is sent at the end.
        heroType=-1;

        BannerAdManager manager = new BannerAdManager(Quiz1.this);
        manager.showBanner(findViewById(R.id.adaptive_banner));
        // Stays null if the asset cannot be read, which skips parsing and leaves k.questions empty,
        // so the pager shows no pages.
        String json = null;
        try {
            // A missing asset surfaces as an IOException and lands in the catch below.
            InputStream is = getAssets().open("superhero_quiz.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The "UTF-8" name form can throw UnsupportedEncodingException, which is an
            // IOException and so is caught by the same handler.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        k.quizJson=json;
        // A fresh list on every onCreate, so questions from a quiz opened earlier never linger;
        // k.quizJson is overwritten as well, even with null.
        k.questions=new ArrayList<>();
        if(k.quizJson!=null){
            try {
                JSONObject jsonObject=new JSONObject(k.quizJson);
                // Expected shape:
                // {"quiz":[{"question":"...","answer":["...",...]},...],"superheros":{"marvel":[...],"DC":[...]}}.
                // A missing or wrongly typed key throws JSONException, and these keys are
                // case-sensitive, unlike the answer match in onClick.
                JSONArray jsonArray=jsonObject.getJSONArray("quiz");
                for (int i=0;i<jsonArray.length();i++){
                    TextListData textListData=new TextListData();
                    JSONObject inner=jsonArray.getJSONObject(i);
                    textListData.label=inner.getString("question");
                    JSONArray ans1=inner.getJSONArray("answer");
                    for (int j=0;j<ans1.length();j++){
                        textListData.items.add(ans1.getString(j));
                    }

                    // Questions keep file order, so the i-th entry of "quiz" becomes page i.
                    k.questions.add(textListData);
                }
                JSONObject jsonObjectSuperHero=jsonObject.getJSONObject("superheros");
                JSONArray marvel=jsonObjectSuperHero.getJSONArray("marvel");
                // Assigned only if parsing reaches this point; otherwise k.marvelHeroes and
                // k.dcHeroes keep whatever they held before.
                k.marvelHeroes=new ArrayList<>();
                for(int i=0;i<marvel.length();i++){
                    k.marvelHeroes.add(marvel.getString(i));
                }
                JSONArray Dc=jsonObjectSuperHero.getJSONArray("DC");
                k.dcHeroes=new ArrayList<>();
                for(int i=0;i<Dc.length();i++){
                    k.dcHeroes.add(Dc.getString(i));
                }


            } catch (JSONException e) {
                // A malformed file leaves k.questions holding only the questions parsed before the
                // error.
                e.printStackTrace();
            }
        }
        pager = findViewById(R.id.pager);

        // Must come after parsing, because the adapter sizes itself from k.questions.
        pagerAdapter = new QuestionPagerAdapter(o());
        pager.setAdapter(pagerAdapter);
        // Starts on the first question.
        pager.setCurrentItem(0);
        pager.b(new Quiz1PageListener(Quiz1.this));
    }


    public class QuestionPagerAdapter extends j0
    {

        public QuestionPagerAdapter(c0 fm)
        {
            super(fm);

        }

        /**
         * Builds a new QuestionFragment on each call and stores i under "num", the key M reads
         * back, so the fragment knows which question it shows.
         */
        @Override
        public m f(int i) {
            m fragment = new QuestionFragment();
            Bundle args = new Bundle();
            args.putInt("num", i);
            fragment.r0(args);
            return fragment;
        }

        /**
         * Reads k.questions on every call rather than caching a count.
         */
        @Override
        public int c() {
            return k.questions.size();
        }
    }
    public static class QuestionFragment extends m
    {
        /**
         * Stays -1 until M runs; M replaces it with the "num" argument, or with 0 when j is null.
         */
        public int index = -1;
        public TextView pageNumber;
        public TextView questionText;
        public ListView answerList;
        public AnswerAdapter answerAdapter;

        public QuestionFragment(){}

        @Override
        public void M(Bundle savedInstanceState) {
            super.M(savedInstanceState);
            if (j != null)
                index = j.getInt("num");
            else
                index = 0;
        }
        @Override
        public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.question_ragment, container, false);
            pageNumber = view.findViewById(R.id.pageNumber);
            questionText = view.findViewById(R.id.questionText);
            answerList = view.findViewById(R.id.answerList);
            // index must be a valid position in k.questions. Page number is 1-based: index 2 of 10
            // questions shows "3/10".
            questionText.setText(k.questions.get(index).label);
            pageNumber.setText((index + 1) + "/" + k.questions.size());
            answerAdapter = new AnswerAdapter();
            answerList.setAdapter(answerAdapter);
            return view;
        }

        public class AnswerAdapter extends BaseAdapter
        {
            /**
             * One row per answer string of this fragment's question; an empty "answer" array gives
             * an empty list.
             */
            @Override
            public int getCount() {
                return k.questions.get(index).items.size();
            }

            @Override
            public Object getItem(int position) {
                // Returns the position rather than the answer text; getView looks the text up by
                // position itself.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A non-null convertView is reused as it is; answer_row is inflated only when
                // there is nothing to reuse.
                if (convertView == null)
                    convertView = g().getLayoutInflater().inflate(R.layout.answer_row, parent, false);

                final TextView textView = convertView.findViewById(R.id.txt_Answer);
                // Text and click listener are set on every call, so a reused row never keeps an
                // earlier position's text or listener.
                textView.setText(k.questions.get(index).items.get(position));

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The match ignores case. Other answers leave heroType unchanged, so an
                        // earlier Marvel or DC pick stands. Here it is only ever set to 1 or 2;
                        // onCreate resets it to -1.
                        if(k.questions.get(index).items.get(position).equalsIgnoreCase("marvel")){
                            heroType=1;
                        }else if(k.questions.get(index).items.get(position).equalsIgnoreCase("dc")){
                            heroType=2;
                        }
                        // Last-page test: with 5 questions, index 4 builds the hero list and
                        // indexes 0 to 3 move on.
                        if (index == k.questions.size()-1)
                        {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            ArrayList<String> tempiplanArrayList=new ArrayList<>();
                            // With 3 Marvel and 2 DC names, heroType 1 sends 3 names, 2 sends 2,
                            // and -1 (no Marvel or DC answer picked) sends all 5, Marvel first.
                            if(heroType == 1){
                                tempiplanArrayList.addAll(k.marvelHeroes);
                            }else if(heroType==2){
                                tempiplanArrayList.addAll(k.dcHeroes);
                            }else {
                                tempiplanArrayList.addAll(k.marvelHeroes);
                                tempiplanArrayList.addAll(k.dcHeroes);
                            }
                            // The ArrayList goes through putExtra's Serializable overload and is
                            // read back under "hero". Unlike Quiz2 and Quiz3, no intent flags are
                            // set here.
                            intent.putExtra("hero",tempiplanArrayList);
                            z0(intent);
                        }
                        else
                        {
                            // Reaches the pager through the static field, since this static nested
                            // fragment holds no reference to a Quiz1 instance.
                            pager.x(true, new FadePageTransformer());
                            // Moves one page on: from index 2 the pager goes to item 3.
                            pager.setCurrentItem(index + 1);
                            v.setPressed(false);
                        }
                    }
                });

                return convertView;
            }
        }
    }

    public static class FadePageTransformer implements b.w.a.b_2.i
    {
        @Override
        public void a(View page, float position)
        {
            // Pages at position -1 or less, or 1 or more, are fully transparent and shifted by
            // width times position.
            if (position <= -1.0F || position >= 1.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0.0F);
            } else if ( position == 0 ) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1.0F);
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                page.setTranslationX(page.getWidth() * -position);
                // For width 1000, position 0.25 gives translationX -250 and alpha 0.75; position
                // -0.5 gives +500 and 0.5.
                page.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
