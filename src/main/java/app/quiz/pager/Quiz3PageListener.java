/*
 * Implements b.w.a.b_2.h with three empty callbacks; the Quiz3 passed to the constructor is not
 * kept.
 */
package app.quiz.pager;

import com.free.uc.royalpass.counter.QuizRp.Quiz3;

public class Quiz3PageListener implements b.w.a.b_2.h {

    public Quiz3PageListener(Quiz3 quiz3) {
    }

    @Override
    public void a(int i, float v, int j) {

    }

    @Override
    public void b(int i) {

    }

    @Override
    public void c(int i) {

    }
}
