/*
 * Shows a list as a read-only list of consecutive sublists of partitionSize elements, with the
 * last one shorter if needed; each get returns a subList view of the backing list.
 */
package com.avast.android.generic.util;

import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.List;

/*package*/ class PartitionList<T> extends AbstractList<List<T>> {
  final List<T> list;
  final int partitionSize;

  @Override
  public List<T> get(int index) {
    return getPartition(index);
  }

  PartitionList(List<T> list, int partitionSize) {
    this.list = list;
    this.partitionSize = partitionSize;
  }

  public List<T> getPartition(int index) {
    Partitions.checkElementIndex(index, size(), "index");
    int start = index * this.partitionSize;
    // With 7 elements and size 3, index 2 spans 6 to min(9, 7) = 7.
    int end = Math.min(start + this.partitionSize, this.list.size());
    return this.list.subList(start, end);
  }

  @Override
  public int size() {
    return Partitions.divide(this.list.size(), this.partitionSize, RoundingMode.CEILING);
  }

  @Override
  public boolean isEmpty() {
    return this.list.isEmpty();
  }
}
