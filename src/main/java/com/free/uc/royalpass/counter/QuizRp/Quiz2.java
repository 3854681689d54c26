/*
 * Runs a second superhero quiz read from superhero_quiz2.json, parsed into the static k.questions,
 * k.marvelHeroes and k.dcHeroes. onCreate parses before building the pager adapter, which makes
 * one QuestionFragment per question and passes its position as "num"; each fragment looks up its
 * question and answers in k.questions by that position. An answer tap can record Marvel or DC in
 * the static heroType, then moves the static pager forward or, on the final question, builds an
 * Intent for AnswerActivity holding the matching hero names. Quiz1 and Quiz3 write the same k
 * fields, so the latest parse wins.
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
import app.quiz.pager.Quiz2PageListener;
import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.Activity.AnswerActivity;
import com.free.uc.royalpass.counter.Utils.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz2 extends j {
    /**
     * Static so the static nested QuestionFragment can move it from a click; replaced by each new
     * onCreate.
     */
    public static CustomViewPager pager;
    // 1 = marvel, 2 = DC, -1 = not decided yet
    public static int heroType=-1;
    public QuestionPagerAdapter pagerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);
        // Cleared here because the static value would otherwise survive from a previous run into
        // this one.
        heroType=-1;

        BannerAdManager manager = new BannerAdManager(Quiz2.this);
        manager.showBanner(findViewById(R.id.adaptive_banner));
        // Remains null when the asset can't be read; parsing is then skipped and k.questions stays
        // empty, giving zero pages.
        String json = null;
        try {
            // If the asset cannot be opened, the IOException goes to the catch below.
            InputStream is = getAssets().open("superhero_quiz2.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decoding by charset name can throw UnsupportedEncodingException, a subtype of
            // IOException, so the same catch covers it.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        k.quizJson=json;
        // Always a new list, so a quiz parsed earlier does not leave questions behind; k.quizJson
        // is replaced too, null included.
        k.questions=new ArrayList<>();
        if(k.quizJson!=null){
            try {
                JSONObject jsonObject=new JSONObject(k.quizJson);
                // The file needs a top-level "quiz" array of objects with "question" and an
                // "answer" array, plus "superheros" holding "marvel" and "DC" arrays; key names
                // must match exactly or JSONException is thrown.
                JSONArray jsonArray=jsonObject.getJSONArray("quiz");
                for (int i=0;i<jsonArray.length();i++){
                    TextListData textListData=new TextListData();
                    JSONObject inner=jsonArray.getJSONObject(i);
                    textListData.label=inner.getString("question");
                    JSONArray ans1=inner.getJSONArray("answer");
                    for (int j=0;j<ans1.length();j++){
                        textListData.items.add(ans1.getString(j));
                    }

                    // Order is kept, so entry i of "quiz" is page i.
                    k.questions.add(textListData);
                }
                JSONObject jsonObjectSuperHero=jsonObject.getJSONObject("superheros");
                JSONArray marvel=jsonObjectSuperHero.getJSONArray("marvel");
                // Reached only when the quiz part parsed; on an earlier error k.marvelHeroes and
                // k.dcHeroes keep their former contents.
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
                // On bad JSON, k.questions keeps just the questions read before the failure.
                e.printStackTrace();
            }
        }
        pager = findViewById(R.id.pager);

        // Set after parsing, since the page count comes from k.questions.
        pagerAdapter = new QuestionPagerAdapter(o());
        pager.setAdapter(pagerAdapter);
        // Opens on the first question.
        pager.setCurrentItem(0);
        pager.b(new Quiz2PageListener(Quiz2.this));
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
            // Looks at k.questions each time it is called instead of keeping a stored count.
            return k.questions.size();
        }
    }
    public static class QuestionFragment extends m
    {
        /**
         * -1 only until M sets it from "num", or to 0 if j is null.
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
            // index has to lie within k.questions. Shown 1-based: index 0 of 4 reads "1/4".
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
                // Gives back the position, not the string; the text is fetched by position in
                // getView.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Only inflates answer_row when no old row is passed in.
                if (convertView == null)
                    convertView = g().getLayoutInflater().inflate(R.layout.answer_row, parent, false);

                final TextView textView = convertView.findViewById(R.id.txt_Answer);
                // Text and listener are assigned on each call, so a reused row shows and acts for
                // its new position.
                textView.setText(k.questions.get(index).items.get(position));

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Case is ignored, so "Marvel" or "DC" also match; any other answer keeps
                        // the earlier heroType. Only 1 or 2 are assigned here.
                        if(k.questions.get(index).items.get(position).equalsIgnoreCase("marvel")){
                            heroType=1;
                        }else if(k.questions.get(index).items.get(position).equalsIgnoreCase("dc")){
                            heroType=2;
                        }
                        // With 4 questions, only index 3 ends the quiz; lower indexes advance.
                        if (index == k.questions.size()-1)
                        {
                            Intent intent = new Intent(g(), AnswerActivity.class);
                            ArrayList<String> tempiplanArrayList=new ArrayList<>();
                            // Given 4 Marvel and 3 DC names, heroType 1 sends 4, 2 sends 3, and -1
                            // sends all 7 with Marvel names first.
                            if(heroType == 1){
                                tempiplanArrayList.addAll(k.marvelHeroes);
                            }else if(heroType==2){
                                tempiplanArrayList.addAll(k.dcHeroes);
                            }else {
                                tempiplanArrayList.addAll(k.marvelHeroes);
                                tempiplanArrayList.addAll(k.dcHeroes);
                            }
                            // Stored through the Serializable putExtra overload under the key
                            // "hero".
                            intent.putExtra("hero",tempiplanArrayList);
                            // If an AnswerActivity is already in the task, the activities above it
                            // are cleared and that instance receives the intent through
                            // onNewIntent instead of a new one being created.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            z0(intent);
                         }
                        else
                        {
                            // Uses the static field because this static nested fragment has no
                            // link to a Quiz2 instance.
                            pager.x(true, new FadePageTransformer());
                            // From index 0 the pager moves to item 1.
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
            // At position -1 or below, or 1 or above, the page is invisible and shifted by width
            // times position.
            if (position <= -1.0F || position >= 1.0F) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0.0F);
            } else if ( position == 0 ) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1.0F);
            } else {
                // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                page.setTranslationX(page.getWidth() * -position);
                // Width 800 at position -0.25 gives translationX 200 and alpha 0.75.
                page.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
