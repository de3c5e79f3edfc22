/*
 * Same partition view as PartitionList, marked RandomAccess for indexed-access lists.
 */
package com.avast.android.generic.util;

import java.util.List;
import java.util.RandomAccess;

/*package*/ class RandomAccessPartitionList<T> extends PartitionList<T>
  implements RandomAccess
{
  RandomAccessPartitionList(List<T> list, int partitionSize)
  {
    super(list, partitionSize);
  }
}
