package ir.fensadex.Porseman;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the rank icon and label pairs, keyed by drawable id.
 */
public class RankItemProvider {
    ArrayList<Map.Entry<Integer, String>> rankItems = new ArrayList<>();

    public ArrayList<Map.Entry<Integer, String>> getRankItems(Context context){
        HashMap<Integer, String> ranks = new LinkedHashMap<>();
        ranks.put(R.drawable.rank3, context.getString(R.string.RankItem1));
        ranks.put(R.drawable.rank4, context.getString(R.string.RankItem2));
        ranks.put(R.drawable.rank1, context.getString(R.string.RankItem3));
        ranks.put(R.drawable.rank2, context.getString(R.string.RankItem4));
        ranks.put(R.drawable.rank6, context.getString(R.string.RankItem5));
        ranks.put(R.drawable.rank5, context.getString(R.string.RankItem6));
        ranks.put(R.drawable.rank7, context.getString(R.string.RankItem7));
        // The order follows the order of the put calls. Each call also
        // appends seven more entries to the same field, so two calls on one provider return
        // fourteen.
        rankItems.addAll(ranks.entrySet());
        return rankItems;
    }
}
