/*
 * Orders items one of three ways chosen by kind: channels by resolved name quality, ranked items
 * by rank, or q_2 items by a chain of their fields.
 */
package app.channel;

import ranking.RankedItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import com.lorleren.player.data.model.Channel;

import java.util.Comparator;

public final class ChannelSortComparator implements Comparator {
   public final int kind;

  public ChannelSortComparator(int i) {
    this.kind = i;
  }

  @Override
public final int compare(Object left, Object right) {
    switch (this.kind) {
      case 0:
        // The arguments are swapped so higher quality sorts first: qualities 3 and 1 give
        // compare(1, 3) = -1, which puts the quality-3 channel first.
        return Integer.compare(ChannelFilterKt.resolveQuality(((Channel) right).getName()), ChannelFilterKt.resolveQuality(((Channel) left).getName()));
      case 1:
        return Integer.compare(((RankedItem) left).rank, ((RankedItem) right).rank);
      default:
        // Items with a non-null d come before those with a null d. Next, a true a comes before a
        // false one, then larger b first, then smaller c first.
        q_2 leftItem = (q_2) left;
        q_2 rightItem = (q_2) right;
        RecyclerView recyclerView = rightItem.d;
        if ((recyclerView == null) != (leftItem.d == null)) {
          return recyclerView == null ? -1 : 1;
        }
        boolean rightFlag = rightItem.a;
        boolean leftFlag = leftItem.a;
        if (rightFlag != leftFlag) {
          return rightFlag ? 1 : -1;
        }
        int i = rightItem.b - leftItem.b;
        if (i != 0) {
          return i;
        }
        int i2 = leftItem.c - rightItem.c;
        return i2 != 0 ? i2 : i2;
    }
  }
}
