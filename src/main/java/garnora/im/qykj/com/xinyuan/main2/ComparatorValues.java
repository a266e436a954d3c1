/*
 * Orders RongIM conversations by sent time, newest first, for use with Collections.sort.
 */
package garnora.im.qykj.com.xinyuan.main2;

import io.rong.imlib.model.Conversation;

import java.util.Comparator;

//给会话排序
public class ComparatorValues implements Comparator<Conversation> {
    @Override
    public int compare(Conversation o1, Conversation o2) {
        long time2 = o2.getSentTime();
        long time1 = o1.getSentTime();
        //按发送时间倒序，最新的在前
        if (time2 < time1) {
            return -1;
        } else if (time2 > time1) {
            return 1;
        }
        return 0;
    }
}
