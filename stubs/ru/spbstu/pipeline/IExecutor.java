// Stand-in for the pipeline interface library ru.spbstu.pipeline: a configurable worker that hands
// its buffer on to a consumer.
package ru.spbstu.pipeline;

public interface IExecutor extends IExecutable {
    RC setConfig(String s);

    RC setConsumer(IExecutable consumer);
}
