package bean;

/**
 * Reply of getQuestTypes: the task types of the promotions page (see MessageNoticeView).
 */
public class TaskTypesResponse extends MessageNoticeView {
}
