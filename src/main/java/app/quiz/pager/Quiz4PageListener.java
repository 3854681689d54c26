/*
 * Implements b.w.a.b_2.h with three empty callbacks; the Quiz4 passed to the constructor is not
 * kept.
 */
package app.quiz.pager;

import com.free.uc.royalpass.counter.QuizRp.Quiz4;

public class Quiz4PageListener implements b.w.a.b_2.h {

    public Quiz4PageListener(Quiz4 quiz4) {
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
