// Stand-in for the pipeline interface library ru.spbstu.pipeline: a worker that takes a buffer.
package ru.spbstu.pipeline;

public interface IExecutable {
    RC execute(byte[] data);
}
