package stubserver;

/** What the home answers have kept, for tests to read. */
public final class HomeAnswersView {
    private HomeAnswersView() {}

    public static String applyStatus(String applyId) {
        return HomeAnswers.APPLY_STATUS.get(applyId);
    }

    public static int progress(int taskId) {
        synchronized (HomeAnswers.HIRE_TASKS) {
            return HomeAnswers.HIRE_TASKS.get(taskId)[1];
        }
    }
}
