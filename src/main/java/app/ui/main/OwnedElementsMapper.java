/*
 * Ignores the incoming value and blocks the calling thread until nonFilteredItems returns the
 * owned elements. It then re-emits them as a single List through an Observable, so each upstream
 * item yields one fresh element list.
 */
package app.ui.main;

import java.util.List;
import java.util.Objects;

import app.usecases.GetOwnedElementsSortedByName;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import reaction.Element;

public final class OwnedElementsMapper
    implements Function<Object, ObservableSource<List<Element>>> {
  @Override
  public final ObservableSource<List<Element>> apply(final Object it) throws InterruptedException {
    Iterable<Element> elements = BuildersKt.<List<Element>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> NonFilteredItemsKt.nonFilteredItems(this.ownedElements, continuation));
    Objects.requireNonNull(elements, "source is null");
    Observable<Element> source = Observable.fromIterable(elements);
    // A count and skip of Integer.MAX_VALUE collect every element into one buffer, which is
    // emitted when the source completes.
    return source.buffer(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public final GetOwnedElementsSortedByName ownedElements;

  public OwnedElementsMapper(final GetOwnedElementsSortedByName ownedElements) {
    this.ownedElements = ownedElements;
  }
}
