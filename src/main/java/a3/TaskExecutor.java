package a3;

/** The background task executor update.UpdateHub hands each of its helpers; none calls a member of it. */
public interface TaskExecutor {
}
