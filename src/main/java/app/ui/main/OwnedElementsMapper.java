package app.ui.main;

import java.util.Objects;

import app.usecases.AppServiceHolderN;
import coroutines.BlockingRunner;
import observables.BufferObservable;
import observables.IterableObservable;
import reactive.Mapper;
import suppliers.ListFactory;
import validation.Preconditions;

public final class OwnedElementsMapper
    implements Mapper {
  @Override
  public final Object apply(final Object it) {
    // Blocks the calling thread until the task returns the owned elements.
    Iterable elements = (Iterable) BlockingRunner.runDefault(null, new OwnedElementsTask(this.ownedElements, null), 1, null);
    Objects.requireNonNull(elements, "source is null");
    IterableObservable source = new IterableObservable<>(elements);
    ListFactory bufferFactory = ListFactory.INSTANCE;
    // Both checks take constants and always pass.
    Preconditions.verifyPositive(Integer.MAX_VALUE, "count");
    Preconditions.verifyPositive(Integer.MAX_VALUE, "skip");
    // Count and skip of Integer.MAX_VALUE gather all elements into one list emitted as a single
    // buffer.
    return new BufferObservable<>(source, Integer.MAX_VALUE, Integer.MAX_VALUE, bufferFactory);
  }

  public final AppServiceHolderN ownedElements;

  public OwnedElementsMapper(final AppServiceHolderN ownedElements) {
    this.ownedElements = ownedElements;
  }
}
