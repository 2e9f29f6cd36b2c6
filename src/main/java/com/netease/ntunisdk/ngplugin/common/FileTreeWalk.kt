/*
 * Walks a file tree lazily as a Sequence. Each iterator keeps a stack with one node per directory
 * being listed. gotoNext asks the top node for its next file, pops nodes that are finished and
 * pushes a node for each child directory, so traversal is depth first. Top-down nodes return their
 * directory before its children; bottom-up nodes return it after them.
 */
package com.netease.ntunisdk.ngplugin.common

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

/**
 * A sequence of the files in the tree under [root], walked in the given [direction].
 */
class FileTreeWalk(
    private val root: File,
    private val direction: FileWalkDirection
) : Sequence<File> {

    /**
     * With Int.MAX_VALUE the depth cut-off in gotoNext takes effect only once the stack holds that
     * many nodes.
     */
    private val maxDepth: Int = Int.MAX_VALUE

    private inner class FileTreeIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<FileTreeWalk.FileTreeNode>()

        /**
         * The starting node is chosen once, at construction; a root that does not exist ends
         * iteration before any element.
         */
        init {
            if (root.isDirectory) {
                stack.push(nodeFor(root))
            } else if (root.isFile) {
                stack.push(FileNode(root))
            } else {
                done()
            }
        }

        override fun computeNext() {
            gotoNext()?.let { setNext(it) } ?: done()
        }

        private fun nodeFor(rootDir: File): DirectoryNode {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownNode(rootDir)
                FileWalkDirection.BOTTOM_UP -> BottomUpNode(rootDir)
            }
        }

        /**
         * Tail recursion compiles to a loop, so deep trees or long runs of empty directories do
         * not grow the call stack.
         */
        private tailrec fun gotoNext(): File? {
            // Take next file from the top of the stack or return if there isn't any
            var topNode = stack.peek() ?: return null
            val file = topNode.nextFile()
            return if (file == null) {
                // Node is finished, we pop it and continue
                stack.pop()
                gotoNext()
            } else if (file == topNode.root || !file.isDirectory || stack.size >= maxDepth) {
                // The node's own directory, a plain file, or a directory deeper than maxDepth
                file
            } else {
                // Enter the directory; its node reports the files from the next step on
                stack.push(nodeFor(file))
                gotoNext()
            }
        }

        /**
         * Yields the children first and the directory itself last; a folder holding only a.txt
         * yields a.txt, then the folder.
         */
        inner class BottomUpNode(rootDir: File) : DirectoryNode(rootDir) {
            private var rootVisited = false
            private var files: Array<File>? = null
            private var index = 0
            private var listingFailed = false

            override fun nextFile(): File? {
                // Children are listed on the first call only; a null listing is remembered and not
                // retried, and the directory is still returned.
                if (!listingFailed && files == null) {
                    files = root.listFiles()
                    if (files == null) {
                        listingFailed = true
                    }
                }
                if (files?.let { index < it.size } == true) {
                    return files!![index++]
                } else if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                return null
            }
        }

        /**
         * Yields the directory first and its children afterwards; an empty folder yields only
         * itself.
         */
        inner class TopDownNode(rootDir: File) : DirectoryNode(rootDir) {
            private var visitedRoot = false
            private var files: Array<File>? = null
            private var index = 0

            override fun nextFile(): File? {
                if (!visitedRoot) {
                    visitedRoot = true
                    return root
                }
                if (files != null && index >= files!!.size) {
                    return null
                }
                if (files == null) {
                    // The children are listed only after the directory itself was returned
                    files = root.listFiles()
                    if (files.isNullOrEmpty()) {
                        return null
                    }
                }
                return files!![index++]
            }
        }

        /**
         * Wraps a root that is a plain file and yields it exactly once.
         */
        inner class FileNode(rootFile: File) : FileTreeWalk.FileTreeNode(rootFile) {
            private var visited = false
            override fun nextFile(): File? {
                if (visited) {
                    return null
                } else {
                    visited = true
                    return root
                }
            }
        }
    }

    abstract private class FileTreeNode(val root: File) {
        abstract fun nextFile(): File?
    }

    abstract private class DirectoryNode(rootDir: File) : FileTreeWalk.FileTreeNode(rootDir)

    /**
     * Each call builds a new iterator, so the sequence can be walked again, reading the disk
     * afresh.
     */
    override fun iterator(): Iterator<File> = FileTreeIterator()
}
