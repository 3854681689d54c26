/*
 * Implements b.w.a.b_2.h with three empty callbacks; the Quiz2 passed to the constructor is not
 * kept.
 */
package app.quiz.pager;

import com.free.uc.royalpass.counter.QuizRp.Quiz2;

public class Quiz2PageListener implements b.w.a.b_2.h {

    public Quiz2PageListener(Quiz2 quiz2) {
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
