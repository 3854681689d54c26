/*
 * Drives a third superhero quiz from the superhero_quiz3.json asset, whose questions and hero
 * names are parsed into the static k.questions, k.marvelHeroes and k.dcHeroes. onCreate parses
 * before making the pager adapter, which creates one QuestionFragment per question and hands it
 * its position as "num"; the fragment reads that entry of k.questions for its text and answer
 * rows. Tapping an answer may store Marvel or DC in the static heroType, then steps the static
 * pager forward or, on the last page, fills an Intent for AnswerActivity with the matching hero
 * names. Quiz1 and Quiz2 write the same k fields.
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
import app.quiz.pager.Quiz3PageListener;
import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.Activity.AnswerActivity;
import com.free.uc.royalpass.counter.Utils.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz3 extends j {
    /**
     * Static so the static nested fragment can reach it on a click; each onCreate swaps in the new
     * pager.
     */
    public static CustomViewPager pager;
    // 1 = marvel, 2 = DC, -1 = not decided yet
    public static int heroType=-1;
    public QuestionPagerAdapter pagerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz3);
        // Needed because the static value outlives a run and would otherwise bias the final hero
        // list of this one.
        heroType=-1;

        BannerAdManager manager = new BannerAdManager(Quiz3.this);
        manager.showBanner(findViewById(R.id.adaptive_banner));
        // Left null if the asset read fails; parsing is skipped and k.questions stays empty, so
        // there are no pages.
        String json = null;
        try {
            // An unopenable asset throws IOException, handled by the catch below.
            InputStream is = getAssets().open("superhero_quiz3.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // UnsupportedEncodingException from the charset name is an IOException, so the same
            // catch handles it.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        k.quizJson=json;
        // Replaced on each onCreate so no question from an earlier quiz remains; k.quizJson is
        // overwritten even when null.
        k.questions=new ArrayList<>();
        if(k.quizJson!=null){
            try {
                JSONObject jsonObject=new JSONObject(k.quizJson);
                // Needs "quiz" as an array of objects with "question" and an "answer" array, and
                // "superheros" with "marvel" and "DC" arrays; exact key names are required or
                // JSONException is thrown.
                JSONArray jsonArray=jsonObject.getJSONArray("quiz");
                for (int i=0;i<jsonArray.length();i++){
                    TextListData textListData=new TextListData();
                    JSONObject inner=jsonArray.getJSONObject(i);
                    textListData.label=inner.getString("question");
                    JSONArray ans1=inner.getJSONArray("answer");
                    for (int j=0;j<ans1.length();j++){
                        textListData.items.add(ans1.getString(j));
                    }

                    // File order is kept: the i-th "quiz" entry is page i.
                    k.questions.add(textListData);
                }
                JSONObject jsonObjectSuperHero=jsonObject.getJSONObject("superheros");
                JSONArray marvel=jsonObjectSuperHero.getJSONArray("marvel");
                // Only reached if the questions parsed; otherwise k.marvelHeroes and k.dcHeroes are
                // left as they were.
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
                // Broken JSON leaves k.questions with whatever questions were read before the
                // error.
                e.printStackTrace();
            }
        }
        pager = findViewById(R.id.pager);

        // Created after parsing, because its count comes from k.questions.
        pagerAdapter = new QuestionPagerAdapter(o());
        pager.setAdapter(pagerAdapter);
        // Begins at the first question.
        pager.setCurrentItem(0);
        pager.b(new Quiz3PageListener(Quiz3.this));
    }


    public class QuestionPagerAdapter extends j0
    {

        public QuestionPagerAdapter(c0 fm)
        {
            super(fm);

        }

        @Override
        public m f(int i) {
            m fragment = new QuestionFragment();
            Bundle args = new Bundle();
            args.putInt("num", i);
            fragment.r0(args);
            return fragment;
        }

        @Override
        public int c() {
            // Taken from k.questions on every call, not stored.
            return k.questions.size();
        }
    }
    public static class QuestionFragment extends m
    {
        /**
         * -1 until M sets it to the "num" argument, or to 0 if j is null.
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
            // index must be inside k.questions. Numbering starts at 1: index 4 of 5 shows "5/5".
            questionText.setText(k.questions.get(index).label);
            pageNumber.setText((index + 1) + "/" + k.questions.size());
            answerAdapter = new AnswerAdapter();
            answerList.setAdapter(answerAdapter);
            return view;
        }

        public class AnswerAdapter extends BaseAdapter
        {
            @Override
            public int getCount() {
                return k.questions.get(index).items.size();
            }

            @Override
            public Object getItem(int position) {
                // The position is returned instead of the answer string, which getView fetches by
                // position.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // answer_row is inflated only when there is no row to reuse.
                if (convertView == null)
                    convertView = g().getLayoutInflater().inflate(R.layout.answer_row, parent, false);

                final TextView textView = convertView.findViewById(R.id.txt_Answer);
                // Text and listener are reassigned on each call, so a reused row acts for its
                // current position.
                textView.setText(k.questions.get(index).items.get(position));

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Comparison ignores case; non-matching answers leave heroType as it was.
                        // Here only 1 or 2 is assigned; onCreate resets it to -1.
                        if(k.questions.get(index).items.get(position).equalsIgnoreCase("marvel")){
                            heroType=1;
                        }else if(k.questions.get(index).items.get(position).equalsIgnoreCase("dc")){
                            heroType=2;
                        }
                        // With 6 questions, index 5 ends the quiz and any lower index advances.
                        if (index == k.questions.size()-1)
                        {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            ArrayList<String> tempiplanArrayList=new ArrayList<>();
                            // For 2 Marvel and 5 DC names, heroType 1 sends 2, 2 sends 5, and -1
                            // sends all 7, Marvel names first.
                            if(heroType == 1){
                                tempiplanArrayList.addAll(k.marvelHeroes);
                            }else if(heroType==2){
                                tempiplanArrayList.addAll(k.dcHeroes);
                            }else {
                                tempiplanArrayList.addAll(k.marvelHeroes);
                                tempiplanArrayList.addAll(k.dcHeroes);
                            }
                            // Passed through the Serializable putExtra overload under "hero".
                            intent.putExtra("hero",tempiplanArrayList);
                            // When an AnswerActivity already exists in the task, everything above
                            // it is cleared and it gets this intent in onNewIntent rather than
                            // being created again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            z0(intent);
                        }
                        else
                        {
                            // Uses the static pager since this static nested fragment has no
                            // reference to a Quiz3 instance.
                            pager.x(true, new FadePageTransformer());
                            // Index 3 moves the pager to item 4.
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
            // Pages at position -1 or less, or 1 or more, become invisible and are shifted by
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
                // Width 600 at position 0.5 gives translationX -300 and alpha 0.5.
                page.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
