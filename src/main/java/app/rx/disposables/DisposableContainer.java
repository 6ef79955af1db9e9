/*
 * Collects Disposable resources so they can be released together; kind 0 keeps them in a hashed
 * slot array, any other kind in a LinkedList. add and remove first check the volatile disposed
 * flag and recheck it inside synchronized(this) before touching resources. dispose sets the flag
 * and detaches the collection under the lock, then disposes every item outside it, gathering
 * failures and throwing them after all items were tried. Once disposed, add disposes its argument
 * at once and returns false.
 */
package app.rx.disposables;

import S0.m_2;

import U5.c_2;

import K5.CompositeException;

import app.collections.v0_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableContainer implements Disposable {
    /**
     * 0 selects the hashed store; every other value selects the LinkedList.
     */
    public final int kind;
    /**
     * Null until the first add and set back to null by dispose.
     */
    public Object resources;
    /**
     * Allows the unlocked fast-path check; it is rechecked under the lock because dispose may run
     * in between.
     */
    public volatile boolean disposed;

    public DisposableContainer(int type) {
        this.kind = type;
    }

    public boolean add(Disposable disposable) {
        switch (kind) {
            case 0:
                if(!this.disposed) {
                    synchronized(this) {
                        if(!this.disposed) {
                            m_2 set = (m_2)this.resources;
                            if(set == null) {
                                // open-addressing set: power-of-two capacity, 0.75 load factor
                                set = new m_2();
                                // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16,
                                // giving mask 15 and a resize threshold of 12.
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                set.a = capacity - 1;
                                set.c = (int) (0.75F * capacity);
                                set.d = new Object[capacity];
                                this.resources = set;
                            }

                            set.a(disposable);
                            return true;
                        }
                    }
                }

                // Reached when the container is already disposed, so an item added late is
                // released instead of held.
                disposable.dispose();
                return false;
            default:
                if(!this.disposed) {
                    synchronized(this) {
                        if(!this.disposed) {
                            List list = (LinkedList)this.resources;
                            if(list == null) {
                                list = new LinkedList();
                                this.resources = list;
                            }

                            list.add(disposable);
                            return true;
                        }
                    }
                }

                disposable.dispose();
                return false;
        }
    }

    public boolean remove(Disposable disposable) {
        switch (kind) {
            case 0:
                if(!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            m_2 hashSet = (m_2) this.resources;
                            if (hashSet == null) {
                                return false;
                            }

                            Object[] keys = (Object[]) hashSet.d;
                            int mask = hashSet.a;
                            // The hash is multiplied, its upper 16 bits folded into the lower
                            // ones, and masked to a slot index.
                            int hash = disposable.hashCode() * -1640531527;
                            int pos = (hash ^ hash >>> 16) & mask;
                            Object current = keys[pos];
                            if (current == null) {
                                return false;
                            }

                            // linear probing until the entry or an empty slot is found
                            while (!current.equals(disposable)) {
                                // Linear probing wraps at the mask; an empty slot ends the search
                                // with false.
                                pos = pos + 1 & mask;
                                current = keys[pos];
                                if (current == null) {
                                    return false;
                                }
                            }

                            // The found slot index is passed to the set together with the mask and
                            // slot array.
                            hashSet.d(pos, mask, keys);
                            return true;
                        }
                    }
                }
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (this.disposed) {
                            return false;
                        } else {
                            LinkedList list = (LinkedList) this.resources;
                            // add does not reject duplicates in the list, and remove drops one
                            // matching element per call.
                            if (list == null || !list.remove(disposable)) {
                                return false;
                            }

                            return true;
                        }
                    }
                } else {
                    return false;
                }
        }
    }

    public boolean delete(Disposable disposable) {
        switch (kind) {
            case 0:
                // The item is disposed only if it was present; otherwise false is returned and it
                // is left untouched.
                if(this.remove(disposable)) {
                    disposable.dispose();
                    return true;
                } else {
                    return false;
                }
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                if(!this.disposed) {
                    m_2 set;
                    List exceptions;
                    synchronized(this) {
                        if(this.disposed) {
                            return;
                        }

                        // Flag, snapshot and reset happen under one lock, so an add racing with
                        // dispose either lands in the snapshot or sees the flag and disposes its
                        // own item.
                        this.disposed = true;
                        set = (m_2)this.resources;
                        exceptions = null;
                        this.resources = null;
                    }

                    if(set != null) {
                        // Empty slots are null and fail the instanceof test.
                        for(Object obj : (Object[])set.d) {
                            if(obj instanceof Disposable) {
                                try {
                                    ((Disposable)obj).dispose();
                                } catch (Throwable throwable0) {
                                    v0_2.a(throwable0);
                                    if(exceptions == null) {
                                        exceptions = new ArrayList();
                                    }

                                    exceptions.add(throwable0);
                                }
                            }
                        }

                        // One failure is rethrown through c_2.b; two or more are wrapped in
                        // CompositeException.
                        if(exceptions != null) {
                            if(exceptions.size() == 1) {
                                throw c_2.b(((Throwable)exceptions.get(0)));
                            }

                            throw new CompositeException(exceptions);
                        }
                    }
                }

                return;
            default:
                if (!disposed) {
                    List<Disposable> list;
                    List<Throwable> errors;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }

                        disposed = true;
                        list = (LinkedList<Disposable>) resources;
                        errors = null;
                        resources = null;
                    }

                    if (list != null) {
                        // Items are disposed in insertion order, outside the lock.
                        for (Disposable d : list) {
                            try {
                                d.dispose();
                            } catch (Throwable ex) {
                                v0_2.a(ex);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(ex);
                            }
                        }

                        // As in the hashed branch, one error is rethrown alone and several are
                        // wrapped together.
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw c_2.b(errors.get(0));
                            } else {
                                throw new CompositeException(errors);
                            }
                        }
                    }
                }
                return;
        }
    }
}
