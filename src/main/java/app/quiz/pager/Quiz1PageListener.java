/*
 * Implements b.w.a.b_2.h with three empty callbacks; the Quiz1 passed to the constructor is not
 * kept.
 */
package app.quiz.pager;

import com.free.uc.royalpass.counter.QuizRp.Quiz1;

public class Quiz1PageListener implements b.w.a.b_2.h {
    public Quiz1PageListener(Quiz1 quiz1) {
    }

    @Override
    public void a(int i,float v,int j) {

    }

    @Override
    public void b(int i) {

    }

    @Override
    public void c(int i) {

    }
}
