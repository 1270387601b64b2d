/*
 * Walks a file tree lazily and depth first, keeping a stack of per-directory walkers; computeNext
 * sets state 1 with nextValue, or state 2 once the stack empties. A start path that is neither a
 * directory nor a file ends the walk at once.
 */
package app.core;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator2 extends AbstractIteratorBase {
   public final FileTreeWalk walk;
   public final ArrayDeque stack;

   public FileTreeIterator2(FileTreeWalk walk) {
      this.walk = walk;
      this.stack = new ArrayDeque();
      File start = walk.start;
      if (start.isDirectory()) {
         this.stack.push(this.createWalker(start));
      } else if (start.isFile()) {
         this.stack.push(new OneShotFileSource(start));
      } else {
         this.state = 2;
      }

   }

   @Override
   public final void computeNext() {
      File file;
      while (true) {
         ArrayDeque stack = this.stack;
         FileWalkState top = (FileWalkState)stack.peek();
         if (top == null) {
            file = null;
            break;
         }

         file = top.step();
         if (file == null) {
            stack.pop();
            continue;
         }

         // A walker's own root or any non-directory is yielded; any other directory gets a new
         // walker pushed and the loop continues from it, with the size check capping nesting
         // depth.
         if (file.equals(top.root) || !file.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
            break;
         }

         stack.push(this.createWalker(file));
      }

      if (file != null) {
         this.nextValue = file;
         this.state = 1;
         return;
      }

      this.state = 2;
   }

   public final FileEntry createWalker(File directory) {
      // Direction index 0 walks with FileTreeIterator and 1 with BottomUpDirectoryEntry; any other
      // index is unreachable.
      int index = VectorPathFactory.zeroBasedIndex(this.walk.direction);
      if (index != 0) {
         if (index == 1) {
            return new BottomUpDirectoryEntry(directory);
         }

         Assertions.unreachable();
         return null;
      }

      return new FileTreeIterator(directory);
   }
}
